/*
 * Declares Retrofit endpoints that return RxJava Observables for printer status, print-item
 * queries and print-state reports. Each method takes its full address at call time through @Url,
 * so no path is fixed here. The status call is a GET with its lock settings sent as query strings.
 * The other two are form-encoded POSTs built from a map the caller fills.
 */
package com.daldenia.printer.service;

import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.model.TicketPrinterEntity;
import com.daldenia.printer.model.OrderListModel;
import com.daldenia.printer.model.TicketStateReportModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TicketPrinterApi {

    @GET
    Observable<TicketPrinterEntity> getPrinterStatus(@Url String url,
                                               @Query("lockName") String lockName,
                                               @Query("expire") String expire,
                                               @Query("lockTimeout") String lockTimeout);

    /**
     * Each map entry is sent as one form field, and all values are strings.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity4<OrderListModel>> queryPrintItems(@Url String url, @FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity4<TicketStateReportModel>> reportOrderPrintState(@Url String url, @FieldMap Map<String,String> map);

}
