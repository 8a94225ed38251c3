package com.velvovel.data.sources.remote.api.model.booking.proses;

/**
 * The "data_start" object of ResponseBookingProsesDetail. No caller reads its members.
 */
public class DataStart{
}
