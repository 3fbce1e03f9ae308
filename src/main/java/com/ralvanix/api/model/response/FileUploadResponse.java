package com.ralvanix.api.model.response;

import com.ralvanix.api.model.bean.FileUploadBean;

/**
 * 批量上传文件的返回元
 */

public class FileUploadResponse extends BaseResponse<FileUploadBean> {
}
