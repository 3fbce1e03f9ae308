/*
 * Adapts LoginHelper.LoginResult for MarCollectDemandDtlActivity: a successful login reloads the
 * detail through reloadDetail, and a failure goes to the default handling in
 * LoginHelper$LoginResult$$CC.
 */
package et.ralvanix.market.view.aty;

import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.helper.LoginHelper$LoginResult$$CC;

final class MarCollectDemandDtlActivity$$Lambda$4 implements LoginHelper.LoginResult {
  private final MarCollectDemandDtlActivity activity;

  MarCollectDemandDtlActivity$$Lambda$4(MarCollectDemandDtlActivity activity) {
    this.activity = activity;
  }

  @Override
  public void loginSuccess() {
    activity.reloadDetail();
  }

  @Override
  public void loginFailure(final Throwable t) {
    LoginHelper$LoginResult$$CC.loginFailure(this, t);
  }
}
