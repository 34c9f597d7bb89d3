package ui.main.listeners;

import com.quamemex.interasmundo.UI.Main.MainActivity;

import d.e.b.d.Y;

public class SessionResultHandler implements d.e.a.a.j.c_2<d.e.b.d.a_2> {

    public SessionResultHandler(MainActivity activity) {
    }

    @Override
    public void a(d.e.a.a.j.g_2<d.e.b.d.a_2> task) {
        if (!task.d()) {
            return;
        }
        // The token is read but not used further
        String token = ((Y) task.b()).a;
    }
}
