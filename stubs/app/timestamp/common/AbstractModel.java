// Stand-in for the Tencent Cloud SDK's AbstractModel: a request or result whose fields Gson writes and reads.
package app.timestamp.common;

public abstract class AbstractModel {
}
