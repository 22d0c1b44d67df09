package com.vellevik.ws;

/**
 * Checked base of the errors the DAO and service layers declare.
 */
public class BaseException extends Exception
{
    private static final long serialVersionUID = 1L;

    public BaseException(String message)
    {
        super(message);
    }

}
