// Stand-in for the ad aggregator SDK's load error (com.brilavan ad core, ad.api.view.handler.LoadError):
// the code/desc of a failed load and the ad network's own code/message.
package ad.api.view.handler;

public class LoadError {
    public String code;
    public String desc;
    public String platformCode;
    public String platformMSG;

    public LoadError(String code, String desc, String platformCode, String platformMSG) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMSG = platformMSG;
    }

    public String getError() {
        return "code:" + code + " desc:" + desc + " platformCode:" + platformCode + " platformMSG:" + platformMSG;
    }
}
