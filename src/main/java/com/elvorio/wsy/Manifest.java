package com.elvorio.wsy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * The permission name ends with the same string as BuildConfig.APPLICATION_ID.
     */
    public static final String huiyimika = "getui.permission.GetuiService.com.elvorio.huiyimika";
  }
}
