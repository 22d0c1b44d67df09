package com.vellevik.ws.service;

/**
 * Base Service interface.
 */
public interface Service
{
}
