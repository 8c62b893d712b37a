/*
 * Write-only body pairing the old and the new password.
 */
package com.qs.xiaoyi.view.login.model;

public class ModifyRequest {
    private String oldPswd;
    private String newPswd;

    public void setOldPswd(String oldPswd) {
        this.oldPswd = oldPswd;
    }

    public void setNewPswd(String newPswd) {
        this.newPswd = newPswd;
    }
}
