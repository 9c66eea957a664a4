/*
 * Builds a map from the integer result codes 0 to 4 to callback objects through the
 * CallbackSetFactory builder. The map is built once per instance during field initialisation, and
 * getDefaultCallbacks hands that same map to every caller.
 */
package biz.velvador.dotsenscar.helpers;

import biz.velvador.dotsenscar.connection.requests.BaseCallback;
import biz.velvador.dotsenscar.connection.requests.CallbackSetFactory;
import biz.velvador.dotsenscar.connection.requests.ICallback;

import java.util.Map;

public class DefaultCallbacks {

    /**
     * Each code gets its own anonymous BaseCallback. The handlers for 0, 2, 3 and 4 have empty
     * resolve bodies, so those results are accepted with no effect.
     */
    Map<Integer, ICallback> callbacks = new CallbackSetFactory()
            .AddCallback(4, new BaseCallback() {
                @Override
                public void resolve() {

                }
            })
            .AddCallback(1, new BaseCallback() {
                @Override
                public void resolve() {
                    // The data attached to code 1 is cast to Exception, so data of any other type
                    // throws ClassCastException.
                    Exception error = (Exception) getData();

                    error.getMessage().equals("error_logout_failed");
                }
            })
            .AddCallback(0, new BaseCallback() {
                @Override
                public void resolve() {

                }
            })
            .AddCallback(3, new BaseCallback() {
                @Override
                public void resolve() {

                }
            })
            .AddCallback(2, new BaseCallback() {
                @Override
                public void resolve() {

                }
            })
            .build();

    public void DefaultCallbacks(){
    }

    /**
     * Returns the field itself, so changes a caller makes to the map are seen by later callers on
     * this instance.
     */
    public Map<Integer, ICallback> getDefaultCallbacks(){
       return callbacks;
    }

}
