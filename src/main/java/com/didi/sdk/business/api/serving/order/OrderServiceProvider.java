/*
 * Declares the read-only queries a provider answers about the current order. These cover status
 * and pay status, start, end and intermediate points, yes/no flags such as carpool or toll road,
 * and city, service type and level. The interface extends an IM callback and a config listener.
 * Because getOrderStatus and getPayStatus carry @Override, those two methods are also declared by
 * one of those parents.
 */
package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.BaseProvider;

import java.util.List;

/**
 * <p>Provide basic supports for ordering.
 */
public interface OrderServiceProvider extends IMServiceProvider.Callback,
    BaseProvider.ConfigListener {

  int STATUS_NONE = 0, STATUS_SERVING = 1;

  /**
   * STATUS_READY has the same value as STATUS_SERVING (1), so a bare status of 1 cannot tell the
   * two apart.
   */
  int STATUS_READY = 1;

  boolean isCancelable();

  @Override
  int getOrderStatus();

  @Override
  int getPayStatus();

  MapServiceProvider.Poi getStartPoi();

  boolean isPassengerOnBoard();

  boolean isDriverArrived();

  MapServiceProvider.Poi getEndPoi();

  boolean isPaymentRequired();

  String getOrderId();

  boolean isRouteChanged();

  String getPhone();

  boolean isCarpool();

  boolean isNavigating();

  boolean isOrderFinished();

  boolean isEvaluated();

  boolean isCouponUsed();

  boolean isTollRoad();

  boolean isSupportInvoice();

  boolean isOffline();

  boolean isInstantOrder();

  List<MapServiceProvider.Poi> getPassPois();

  boolean isMultiStop();

  String getCityName();

  int getServiceType();

  boolean isVip();

  boolean isScheduled();

  boolean isNeedRefresh();

  boolean isPriority();

  int getLevel();

  boolean isEnabled();

}
