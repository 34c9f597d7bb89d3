/*
 * Profile screen that loads a customer's reservation data and shows it in one of three fragments
 * chosen from a horizontal list. onCreate wires a ReservationPresenter to a ReservationStore and
 * to this activity, sets up the list and starts loading. The presenter answers through
 * showReservation or showReservationError. The loaded flag gates list clicks, and customer holds
 * the data passed to each fragment. The resumed flag, kept by onPause and onPostResume, decides
 * whether a fragment change may be committed now or must wait until the activity resumes.
 */
package com.quamemex.interasmundo.UI.User;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamemex.interasmundo.R;
import com.quamemex.interasmundo.UI.User.Adapter.ProfileAdapter;

import dagger.internal.Preconditions;

import app.model.Customer;
import app.di.ActivityInjector;
import app.di.AppComponentImpl;
import app.di.ContextModule;
import ui.user.listeners.ProfileRetryListener;
import app.login.data.ReservationStore;
import app.login.presenter.ReservationPresenter;
import app.login.presenter.ReservationViewContract;
import app.login.view.ReservationView;

public class ProfileActivity extends AppCompatActivity implements

        ProfileAdapter.OnItemClickListener,
        ReservationView {

    public ReservationViewContract presenter;

    @BindView(R.id.recyclerHorizontalProfile)
    public RecyclerView recyclerHorizontalProfile;
    @BindView(R.id.progressBarProfile)
    public ProgressBar progressBarProfile;
    @BindView(R.id.textViewInfoProfile)
    public TextView textViewInfoProfile;
    @BindView(R.id.imageButtonRetry)
    public ImageButton imageButtonRetry;


    /**
     * The adapter takes this activity twice, once as its context and once as the
     * OnItemClickListener that receives onItemClick.
     */
    public ProfileAdapter adapter = new ProfileAdapter(this, this);

    public FragmentManager fragmentManager;
    public LinearLayoutManager layoutManager;

    public Customer customer;
    /**
     * loaded becomes true only after showReservation stores customer; until then, and after an
     * error, list clicks are ignored.
     */
    public boolean loaded = false;
    public UserFragment userFragment;
    public ContactFragment contactFragment;
    public AcademyFragment academyFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        ButterKnife.bind(this);


        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.contextModule = new ContextModule(this);
        builder.activityInjector = new ActivityInjector(this);
        AppComponentImpl component = (AppComponentImpl) builder.build();

        // Wires the reservation presenter with its store and view.
        ReservationPresenter reservationPresenter = new ReservationPresenter();
        ReservationStore store = new ReservationStore();
        // The store's api and prefs are filled from the component's providers before the injector
        // sees it.
        store.api = component.apiServiceProvider.get();
        store.prefs = component.preferencesProvider.get();
        component.activityInjector.injectReservationContract(store);
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        reservationPresenter.store = store;
        // The view given to the presenter is the activity held by the injector, which was built
        // from this activity two lines above the component build.
        ProfileActivity view = component.activityInjector.profileActivity;
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        reservationPresenter.view = view;
        component.activityInjector.injectReservationViewContract(reservationPresenter);
        Preconditions.checkNotNull(reservationPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = reservationPresenter;
        layoutManager = new LinearLayoutManager(ProfileActivity.this, RecyclerView.HORIZONTAL, false);
        // With the horizontal layout and reverseLayout false, position 0 is the leftmost item.
        recyclerHorizontalProfile.setLayoutManager(layoutManager);

        recyclerHorizontalProfile.setAdapter(adapter);
        ((ReservationPresenter) presenter).loadReservation();
    }


    @OnClick(R.id.btnBack4)
    public void onViewClicked() {
        onBackPressed();
    }


    @Override
    public void onItemClick(String tag, int position) {

        // Clicks before data arrives do nothing, so no fragment is ever created with a null
        // customer.
        if (!loaded) return;

        // Only the tags "User", "Contact" and "Academy" swap fragments. Any other tag still
        // reaches the scroll and refresh below. For example, ("Contact", 1) shows a
        // ContactFragment for the stored customer and then scrolls the list to position 1.
        switch (tag) {
            case "User":
                fragmentManager = getSupportFragmentManager();
                UserFragment fragment = new UserFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("customer", customer);
                fragment.setArguments(bundle);
                userFragment = fragment;
                replaceFragment(fragmentManager, userFragment, UserFragment.class.getName());
                break;
            case "Contact":
                fragmentManager = getSupportFragmentManager();
                ContactFragment fragment2 = new ContactFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("customer", customer);
                fragment2.setArguments(bundle2);
                contactFragment = fragment2;
                replaceFragment(fragmentManager, contactFragment, ContactFragment.class.getName());
                break;
            case "Academy":
                fragmentManager = getSupportFragmentManager();
                AcademyFragment fragment3 = new AcademyFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putParcelable("customer", customer);
                fragment3.setArguments(bundle3);
                academyFragment = fragment3;
                replaceFragment(fragmentManager, academyFragment, AcademyFragment.class.getName());
                break;
        }

        // Scrolling brings the tapped item fully into view. notifyDataSetChanged then redraws
        // every item, not just the tapped one.
        layoutManager.smoothScrollToPosition(recyclerHorizontalProfile, new RecyclerView.State(), position);
        adapter.notifyDataSetChanged();

    }

    /**
     * Empties the whole back stack, then replaces the content of fragmentProfile with the given
     * fragment under the given tag. Because the transaction is never added to the back stack, Back
     * leaves the activity instead of stepping through earlier fragments. The animations fade the
     * new fragment in on enter and fade out on pop exit, with none for exit and pop enter.
     */
    public final void replaceFragment(FragmentManager fragmentManager, Fragment fragment, String tag) {

        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, 0, 0, android.R.anim.fade_out)
                .replace(R.id.fragmentProfile, fragment, tag)
                .commit();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showReservation(Customer customer) {
        // customer is stored first so that later list clicks and onPostResume work with the same
        // data.
        this.customer = customer;
        fragmentManager = getSupportFragmentManager();
        UserFragment fragment = new UserFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("customer", customer);
        fragment.setArguments(bundle);
        userFragment = fragment;
        // A commit after the state is saved throws, so the fragment is only shown while resumed.
        // When paused, the customer is still stored and loaded is set, and onPostResume shows it.
        if (resumed) replaceFragment(fragmentManager, userFragment, UserFragment.class.getName());
        progressBarProfile.setVisibility(View.GONE);
        // loaded is set last, after the progress bar is hidden, and from then on list clicks are
        // accepted.
        loaded = true;


    }

    @Override
    public void showReservationError() {
        // Resetting loaded blocks list clicks until a later load succeeds.
        loaded = false;
        textViewInfoProfile.setText(getString(R.string.server_failure));
        textViewInfoProfile.setVisibility(View.VISIBLE);
        imageButtonRetry.setVisibility(View.VISIBLE);
        // The retry button gets a fresh listener on every error, replacing any earlier one.
        imageButtonRetry.setOnClickListener(new ProfileRetryListener(this));
        progressBarProfile.setVisibility(View.GONE);
    }

    /**
     * resumed is false from onPause until the next onPostResume. showReservation checks it before
     * committing.
     */
    public boolean resumed;

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        resumed = true;
        if (loaded && getSupportFragmentManager().findFragmentById(R.id.fragmentProfile) == null) {
            // Here a reservation that arrived while paused is shown. userFragment was built in
            // showReservation, and the empty-container check avoids replacing a fragment already
            // on screen.
            replaceFragment(getSupportFragmentManager(), userFragment, UserFragment.class.getName());
        }
    }
}
