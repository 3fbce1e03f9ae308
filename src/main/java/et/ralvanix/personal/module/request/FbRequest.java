/*
 * Request body that carries feedback text and a source tag; PerSettingChildrenVM sets the tag to
 * "1", and getFb and setFb act on content.
 */
package et.ralvanix.personal.module.request;

import com.ralvanix.api.model.request.BaseRequest;

public class FbRequest extends BaseRequest {
    public String  content;// 意见反馈
    public String source;

    public FbRequest(String mFb,String source) {
        this.content = mFb;
        this.source=source;
    }

    public String getFb() {
        return content;
    }

    public void setFb(String fb) {
        this.content = fb;
    }
}
