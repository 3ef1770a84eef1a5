// Stand-in for the Pgyer update SDK (not rebuilt here): a published version.
package com.pgyer.pgyersdk.model;

public class CheckSoftModel {
    public String downloadURL;
    public String buildVersion;
    public String buildUpdateDescription;
}
