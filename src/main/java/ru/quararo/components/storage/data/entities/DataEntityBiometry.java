package ru.quararo.components.storage.data.entities;

/**
 * The server's answer to turning biometric login on or off.
 */
public class DataEntityBiometry extends DataEntityApiResponse {
}
