/*
 * Notification for contract extension that stores content.until multiplied by 1000 as validUntil.
 * The no-argument prototype keeps 0, and build creates a parsed instance.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class ContractExtendedNotification extends EventNotification{
    protected final String CONTENT = "content";
    public static final String IDENTIFIER = "contract_extended";
    public static final String UNTIL_KEY = "until";
    long validUntil = 0;


    public ContractExtendedNotification(){

    }

    public ContractExtendedNotification(JsonObject jsonNotification){
        // The content is read before parse runs, so a missing until fails before any inherited
        // fields are set.
        JsonObject content = jsonNotification.has(CONTENT) ? jsonNotification.get(CONTENT).getAsJsonObject() : new JsonObject();
        // Multiplies by 1000, so an until of 1234 gives 1234000. If until is absent, get returns
        // null and this throws NullPointerException.
        validUntil = 1000 * content.get(UNTIL_KEY).getAsLong();
        parse(jsonNotification);
    }

    public INotification build(JsonObject jsonNotification){
        return new ContractExtendedNotification(jsonNotification);
    }

    public long getContractValidUntil(){
        return validUntil;
    }
}
