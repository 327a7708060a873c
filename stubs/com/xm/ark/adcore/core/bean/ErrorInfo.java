// Stand-in for the xm.ark ad SDK's error report (an outside SDK that no registry serves).
package com.xm.ark.adcore.core.bean;

public class ErrorInfo {

    private final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
