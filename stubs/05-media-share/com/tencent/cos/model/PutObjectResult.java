// Stand-in for the Tencent COS old v4 SDK (com.tencent.cos, vendor jar only, not served).
package com.tencent.cos.model;

public class PutObjectResult extends COSResult {
    public String access_url;
    public String source_url;
    public String url;
    public String resource_path;
}
