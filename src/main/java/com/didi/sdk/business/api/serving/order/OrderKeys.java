/*
 * Groups string constants into two nested interfaces, reached as OrderKeys.Keys.ActionKeys and
 * OrderKeys.Keys.ParamKeys. One holds action names and the other holds parameter keys.
 */
package com.didi.sdk.business.api.serving.order;

/**
 * <p>Keys for order.
 */
public interface OrderKeys {
  interface Keys {
    interface ActionKeys {
      /**
       * Seven values share the lowercase action_order_ prefix, but GET_PAYMENT is uppercase with a
       * different prefix, so any exact string match must use the constant rather than a retyped
       * value.
       */
      String STATUS_CHANGED = "action_order_status_changed",
          FINISH_SUCCESS = "action_order_finish_success",
          CANCELED_BY_DRIVER = "action_order_canceled_by_driver",
          CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger",
          STATUS_ERROR = "action_order_status_error",
          CHANGE_ROUTE = "action_order_change_route",
          GET_PAYMENT = "ACTION_GET_PAYMENT",
          SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
    }

    interface ParamKeys {
      /**
       * The keys mix naming styles: isOrderPreFinished is camelCase while the rest are snake_case,
       * so refer to the constants instead of rebuilding the strings.
       */
      String PARAMS_OID = "params_oid",
          IS_ORDER_PRE_FINISHED = "isOrderPreFinished",
          PARAMS_PAY_STATUS = "params_pay_status",
          PARAMS_TRAVEL_ID = "params_travel_id",
          PARAMS_DATA = "params_data",
          ORDER_BUSINESS_ID = "order_business_id",
          ORDER_PASSENGER_ID = "order_passenger_id",
          IM_PRODUCT_ID = "im_product_id",
          O_STATE = "o_state";
    }

  }
}
