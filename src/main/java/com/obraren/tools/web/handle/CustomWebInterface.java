package com.obraren.tools.web.handle;

/** The app's bridge object handed to its web pages' scripts. */
public class CustomWebInterface {
}
