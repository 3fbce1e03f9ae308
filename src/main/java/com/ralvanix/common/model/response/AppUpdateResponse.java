/*
 * Version lookup response whose hasUpdate is false when data is null and otherwise defers to
 * VersionInfo.hasNewVersion.
 */
package com.ralvanix.common.model.response;

import com.ralvanix.api.model.response.BaseResponse;
import com.ralvanix.common.model.bean.VersionInfo;

public class AppUpdateResponse extends BaseResponse<VersionInfo> {

    public boolean hasUpdate() {
        return getData() != null && getData().hasNewVersion();
    }
}
