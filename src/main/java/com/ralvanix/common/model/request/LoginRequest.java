/*
 * Body for the password login call. The constructor keeps the phone as given but never stores the
 * plain password; it stores the lowercased output of EncryptTool.encrypt instead.
 */
package com.ralvanix.common.model.request;

import com.jh.tool.EncryptTool;
import com.ralvanix.api.model.request.BaseRequest;

/**
 * 用户登录请求实体
 */
public class LoginRequest extends BaseRequest {

    /**
     * 手机号
     */
    public String telephone;

    /**
     * 密码
     */
    public String password;

    public int loginType = 0;

    /**
     * 系统
     */
    public String sysName = "NCQ_SYS_PUBLIC";

    public LoginRequest(String phone, String password) {
        this.telephone = phone;
        this.password = EncryptTool.encrypt(password).toLowerCase();
    }
}
