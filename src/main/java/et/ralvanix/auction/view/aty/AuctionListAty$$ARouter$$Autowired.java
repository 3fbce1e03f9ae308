/*
 * Copies the "TYPE" intent extra into AuctionListAty.listType when ARouter injects the activity,
 * and also looks up ARouter's SerializationService. A missing extra sets listType to 0, replacing
 * the field's default of 2.
 */
package et.ralvanix.auction.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuctionListAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuctionListAty substitute = (AuctionListAty)target;
    substitute.listType = substitute.getIntent().getIntExtra("TYPE", 0) ;
  }
}
