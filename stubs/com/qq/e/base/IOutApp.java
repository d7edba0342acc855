// Stand-in for the GDT (Tencent ads) SDK's com.qq.e.base.IOutApp: marker of the SDK's activities shown
// outside the app.
package com.qq.e.base;

public interface IOutApp {
}
