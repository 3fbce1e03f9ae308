package et.ralvanix.main.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.module.bean.NewsInfo;

import java.util.ArrayList;

/**
 * 新闻的列表
 */
public class NewsListResponse extends BaseResponse<ArrayList<NewsInfo>> {
}
