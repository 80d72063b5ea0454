/*
 * Stores ad records and reads them all or by request id. The two default methods only delegate, so
 * implementers supply just three.
 */
package storage;

import entity.ShowAdRecord;

import java.util.List;

/**
 * DAO of show_ad_table.
 */
public interface ShowAdStore {
    void insertAd(ShowAdRecord ad);

    List<ShowAdRecord> getAllAds();

    List<ShowAdRecord> getAdsByRequestId(String requestId);

    default void insert(ShowAdRecord ad) {
        insertAd(ad);
    }

    default List<ShowAdRecord> getByRequestId(String requestId) {
        return getAdsByRequestId(requestId);
    }
}
