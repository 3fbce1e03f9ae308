/*
 * Sets EnrolmentAty's itemId from the "ID" extra and enrollId from the "EROLLID" extra when
 * ARouter injects that activity, after first storing ARouter's SerializationService in a field.
 */
package et.ralvanix.auction.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnrolmentAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnrolmentAty substitute = (EnrolmentAty)target;
    // A missing "ID" or "EROLLID" extra leaves itemId or enrollId at 0.
    substitute.itemId = substitute.getIntent().getLongExtra("ID", 0L) ;
    substitute.enrollId = substitute.getIntent().getLongExtra("EROLLID", 0L) ;
  }
}
