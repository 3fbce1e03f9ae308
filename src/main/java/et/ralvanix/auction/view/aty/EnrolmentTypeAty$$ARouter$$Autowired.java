/*
 * Copies the launching intent's extras into an EnrolmentTypeAty when ARouter injects it: "TYPE"
 * into enrolmentType, and "ID" and "EROLLID" into projectId and enrollId. Each long falls back to
 * 0 when its extra is absent.
 */
package et.ralvanix.auction.view.aty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnrolmentTypeAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnrolmentTypeAty substitute = (EnrolmentTypeAty)target;
    substitute.enrolmentType = substitute.getIntent().getStringExtra("TYPE");
    substitute.projectId = substitute.getIntent().getLongExtra("ID", 0);
    substitute.enrollId = substitute.getIntent().getLongExtra("EROLLID", 0);
  }
}
