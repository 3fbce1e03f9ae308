/*
 * Copies the launching intent's extras into a ProjectDetailActivity when ARouter injects it: "ID"
 * into landId, defaulting to 0, and "collectionType" into collectionType.
 */
package et.ralvanix.auction.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectDetailActivity substitute = (ProjectDetailActivity)target;
    substitute.landId = substitute.getIntent().getLongExtra("ID", 0);
    substitute.collectionType = substitute.getIntent().getStringExtra("collectionType");
  }
}
