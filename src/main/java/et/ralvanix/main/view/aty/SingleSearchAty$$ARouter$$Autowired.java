/*
 * Copies SingleSearchAty's routed arguments from its launching intent when ARouter injects it: the
 * "type" and "key" string extras go to searchType and searchKey.
 */
package et.ralvanix.main.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingleSearchAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingleSearchAty substitute = (SingleSearchAty)target;
    substitute.searchType = substitute.getIntent().getStringExtra("type");
    substitute.searchKey = substitute.getIntent().getStringExtra("key");
  }
}
