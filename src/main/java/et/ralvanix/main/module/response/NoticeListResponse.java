package et.ralvanix.main.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.module.bean.NoticeInfo;

import java.util.ArrayList;

/**
 * 消息返回体
 */
public class NoticeListResponse extends BaseResponse<ArrayList<NoticeInfo>> {
}
