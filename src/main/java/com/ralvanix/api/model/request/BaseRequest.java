package com.ralvanix.api.model.request;

/**
 * @description: 作为request的基类
 */

public class BaseRequest {
}
