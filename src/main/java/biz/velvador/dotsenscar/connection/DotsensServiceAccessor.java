package biz.velvador.dotsenscar.connection;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.service.DotsensService;

/**
 * Accessor class for DotsensService class. Allows to easily send a message via the
 * encapsulated service.
 */
public class DotsensServiceAccessor {

    private DotsensService serviceInstance;

    public DotsensServiceAccessor() {
        // Check if DotsensService was created before instance creation
        refreshServiceInstance();
    }

    /**
     * Method sends a request via connection from service.
     *
     * @param request is a request to send
     * @return False in case no service instance is available
     */
    public synchronized boolean sendMessage(IApiRequest request) {
        // The service is looked up again here, so an accessor made before the service started can
        // still send once the service exists.
        if (serviceInstance == null) {
            if (!refreshServiceInstance()) {
                return false;
            }
        }
        serviceInstance.sendMessage(request);
        return true;
    }

    /**
     * Updates service instance variable by getting singleton instance from DotsensService class.
     * @return True in case instance was successfully retrieved
     *         False in case instance is absent
     */
    public boolean refreshServiceInstance() {
        // When the singleton is absent, any instance fetched earlier is kept unchanged.
        if (DotsensService.getInstance() == null) {
            return false;
        }
        serviceInstance = DotsensService.getInstance();
        return true;
    }
}
