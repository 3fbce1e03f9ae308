/*
 * Copies MainActivity's routed arguments from its launching intent when ARouter injects it: the
 * "type" string extra goes to pageType and the "cls" int extra to pageClsArg.
 */
package et.ralvanix.main.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.pageType = substitute.getIntent().getStringExtra("type");
    // A missing "cls" extra leaves pageClsArg at 0.
    substitute.pageClsArg = substitute.getIntent().getIntExtra("cls", 0);
  }
}
