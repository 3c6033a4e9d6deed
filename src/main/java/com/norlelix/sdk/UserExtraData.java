package com.norlelix.sdk;

/**
 * Extra player data that a game hands to IUser.submitExtraData.
 */
public class UserExtraData {
}
