// Stand-in for the closed Umeng SDK: the OAID callback.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
