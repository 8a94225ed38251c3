package com.velvovel.data.sources.remote.api.model.booking.master;

/**
 * The cancel record of ResponseBookings. No caller reads its members.
 */
public class DataCancel {
}
