/*
 * Forwards a debounced view click to the contact activity's onViewClicked handler.
 */
package app.register.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quamemex.interasmundo.UI.Register.ui.ContactActivity;
import com.quamemex.interasmundo.UI.Register.ui.ContactActivity_ViewBinding;

public class ContactClick extends DebouncingOnClickListener {
    public final ContactActivity activity;

    public ContactClick(ContactActivity_ViewBinding target, ContactActivity activity) {
        this.activity = activity;
    }

    /**
     * Butter Knife calls doClick only for clicks that pass its debounce, so a burst of quick taps
     * reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
