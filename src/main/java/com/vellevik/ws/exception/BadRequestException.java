package com.vellevik.ws.exception;

import com.vellevik.ws.BaseException;

/**
 * Thrown when a request does not carry what the operation needs.
 */
public class BadRequestException extends BaseException
{
    private static final long serialVersionUID = 1L;

    public BadRequestException(String message)
    {
        super(message);
    }

}
