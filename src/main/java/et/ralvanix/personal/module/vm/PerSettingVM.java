/*
 * View model with no state or behaviour of its own beyond what BaseEmptyViewModel provides.
 */
package et.ralvanix.personal.module.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ralvanix.support.model.vm.BaseEmptyViewModel;

public class PerSettingVM extends BaseEmptyViewModel {
    public PerSettingVM(@NonNull Application application) {
        super(application);
    }
}
