/*
 * onFailure takes the code as a String beside the message, so callers compare codes as text.
 */
package com.obraren.tool.network.response;

/**
 * A request's answer, handed to the caller on the main thread: the reply parsed into T, or why it failed.
 */
public interface IResponse<T> {

    void onSuccess(T t);

    void onFailure(String code, String message);
}
