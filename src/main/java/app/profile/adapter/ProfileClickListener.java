/*
 * Handles a click on a profile list item: it notifies the adapter's listener with the holder's
 * text and the position, then marks that position as the only selected one.
 */
package app.profile.adapter;

import android.view.View;

import com.quamemex.interasmundo.UI.User.Adapter.ProfileAdapter;

public class ProfileClickListener implements View.OnClickListener {
    public final ProfileAdapter adapter;
    public final ProfileAdapter.CustomViewHolder holder;
    /**
     * Captured when the listener is created; it must lie within selectedStates, or the update in
     * onClick throws.
     */
    public final int position;

    public ProfileClickListener(ProfileAdapter adapter, ProfileAdapter.CustomViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(holder.text, position);

        // Only the clicked item stays marked as selected
        for (int i = 0; i < adapter.selectedStates.length; i++) {
            adapter.selectedStates[i] = 0;
        }
        adapter.selectedStates[position] = 1;
    }
}
