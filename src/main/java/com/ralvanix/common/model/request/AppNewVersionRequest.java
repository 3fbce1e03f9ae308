/*
 * Body for the version lookup call, which sends fixed system name and terminal values together
 * with the caller's version code.
 */
package com.ralvanix.common.model.request;

import com.ralvanix.api.model.request.BaseRequest;

public class AppNewVersionRequest extends BaseRequest {

    public String sysName ="TEA_B2C";

    public String terminal ="0";

    /**
     * 版本号
     */
    public String versionCode;


    public AppNewVersionRequest(String versionId) {
        this.versionCode = versionId;
    }
}
