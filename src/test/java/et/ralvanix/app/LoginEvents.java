package et.ralvanix.app;

import com.ralvanix.common.model.event.LoginStatusChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/** Records the login states the app posts on its EventBus (as its screens receive them). */
public class LoginEvents {
    private static LoginEvents current;
    public final List<Boolean> states = new ArrayList<>();

    /** Starts recording; the recorder of an earlier test stops. */
    public static LoginEvents record() {
        if (current != null && EventBus.getDefault().isRegistered(current)) {
            EventBus.getDefault().unregister(current);
        }
        current = new LoginEvents();
        EventBus.getDefault().register(current);
        return current;
    }

    @Subscribe
    public void onLoginStatusChanged(LoginStatusChangedEvent event) {
        states.add(event.isLogin());
    }
}
