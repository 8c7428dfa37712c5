// Stand-in for com.tencent.imsdk.TIMTextElem (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private String text = "";

    public TIMTextElem() {
        super(TIMElemType.Text);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
