package com.rendato.component.ams.framework.service;

/**
 * This is the interface used for implementing the service discovery.
 * Client Lookup service for discovering the service URL to issue a service request
 * <p>
 */
public interface Discovery {

   /**
    * Returns a service URL for the given topic metadata.
    */
   String find(MetaTopic tag);

   void remove(MetaTopic tag, String value);
}
