/*
 * Reads the "ID" and "EROLLID" long extras into EnrolmentResultAty's itemId and enrollId when
 * ARouter injects that activity; a missing extra gives 0. It also stores ARouter's
 * SerializationService in a field.
 */
package et.ralvanix.auction.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnrolmentResultAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnrolmentResultAty substitute = (EnrolmentResultAty)target;
    substitute.itemId = substitute.getIntent().getLongExtra("ID", 0L) ;
    substitute.enrollId = substitute.getIntent().getLongExtra("EROLLID", 0L) ;
  }
}
