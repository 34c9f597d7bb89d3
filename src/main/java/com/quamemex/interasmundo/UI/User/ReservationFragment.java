package com.quamemex.interasmundo.UI.User;

import androidx.fragment.app.Fragment;

/**
 * Empty Fragment subclass with no layout, state or behavior.
 */
public class ReservationFragment extends Fragment {
}
