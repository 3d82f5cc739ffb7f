/*
 * Generic reply envelope with public fields and read-only getters; the caller's type argument
 * fixes the type of data.
 */
package com.fenredor.vo;

/**
 * The server's envelope: status 200 is success, any other status carries a message in msg.
 */
public class RespBody<T> {
    public int status;

    public String msg;

    public T data;

    public int getStatus() {
        return this.status;
    }

    public String getMsg() {
        return this.msg;
    }

    public T getData() {
        return this.data;
    }
}
