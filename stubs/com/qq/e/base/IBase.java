// Stand-in for the GDT (Tencent ads) SDK's com.qq.e.base.IBase: marker of the SDK's own activities.
package com.qq.e.base;

public interface IBase {
}
