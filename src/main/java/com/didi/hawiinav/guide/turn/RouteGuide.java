/*
 * Holds one guidance step of a route: its index range, road and toll data, turn, cross and lane
 * node lists, exit data and display text, and an attached car record. Equality first compares toll
 * type, end index, level and the sign, exit name, landmark, guide text and name strings. It then
 * compares the turn and cross node lists entry by entry. Lane nodes, segments, points and the
 * start index play no part in it. The label constants are fixed strings for turn actions and route
 * points, and the toll constants choose the description that setTollType stores.
 */
package com.didi.hawiinav.guide.turn;

import com.didi.hawiinav.core.model.car.CarInfo;
import com.didi.hawiinav.core.model.car.GeoPoint;
import com.didi.hawiinav.core.model.car.SegmentInfo;
import com.didi.hawiinav.core.model.car.SubGuide;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class RouteGuide extends RouteItem{

    public static final String START_LABEL = "起点";
    public static final String VIA_LABEL = "途经点";
    public static final String ENTER_MAIN_ROAD = "进入主路";
    public static final String GO_STRAIGHT = "直行";
    public static final String LEFT_FRONT_GO = "向左前方行驶";
    public static final String TURN_RIGHT = "右转";
    public static final String TURN_LEFT_BACK = "左后转";
    public static final String U_TURN_LEFT = "左转调头";
    public static final String RIGHT_FRONT_GO = "向右前方行驶";
    public static final String ENTER_SIDE_ROAD = "进入辅路";
    public static final String ENTER_MIDDLE_FORK = "进入中间岔路";
    public static final String KEEP_RIGHT = "靠右";
    public static final String SLIGHT_RIGHT = "偏右转";
    public static final String RIGHT_BACK_GO = "向右后方行驶";
    public static final String TURN_LEFT = "左转";
    public static final String LEFT_BACK_GO = "向左后方行驶";
    public static final String TURN_RIGHT_BACK = "右后转";
    public static final String END_LABEL = "终点";
    public static final String EXIT_MAIN_ROAD = "出主路";
    public static final String ENTER_RIGHT_FORK = "进入右岔路";
    public static final String ENTER_ROUNDABOUT = "进入环岛";
    public static final String ENTER_LEFT_FORK = "进入左岔路";
    public static final String SLIGHT_LEFT = "偏左转";
    public static final String KEEP_LEFT = "靠左";
    public static final String EXIT_ROUNDABOUT = "出环岛";

    public static final int NO_TOLL = 0;
    public static final int FULL_TOLL = 1;
    public static final int PARTIAL_TOLL = 2;

    public int startIndex;
    public int endIndex;

	public ArrayList<SegmentInfo> segments;
	public ArrayList<RouteSegment> turnNodes;
	public ArrayList<RouteSegment> crossNodes;
	public ArrayList<RouteSegment> laneNodes;

    public String roadName;
    public int sequence;
    /**
     * One of NO_TOLL, FULL_TOLL or PARTIAL_TOLL; assigning the field directly leaves
     * tollDescription unchanged, so setTollType is what keeps the two in step.
     */
    public int tollType = NO_TOLL;
    public String tollDescription = "";

    public ArrayList<SubGuide> subGuides;
    public ArrayList<GeoPoint> exitPoints;
    public String exitName = "";

    public boolean highway = false;
    public String guideText = "";
    public String landmark = "";
    public String sign = "";

    public ArrayList<GeoPoint> pointList;
    public String signText;
    private CarInfo car;

    @Override
    public boolean equals(Object o) {
        // Any other argument, null included, goes to the inherited test; the argument's sign,
        // exitName, landmark, guideText and name are dereferenced, so they must be non-null.
        if (o != null && o instanceof RouteGuide) {
            RouteGuide guide = (RouteGuide) o;
            if (guide.tollType == this.tollType
                    && guide.endIndex == this.endIndex
                    && guide.level == this.level
                    && guide.sign.equals(this.sign)
                    && guide.exitName.equals(this.exitName)
                    && guide.landmark.equals(this.landmark)
                    && guide.guideText.equals(this.guideText)
                    && guide.name.equals(this.name)) {
                // The list check runs only when both lists are non-null, so a null list on either
                // side matches any list. Entries pair by index: two nulls match, one null fails,
                // and differing points fail. Entries with equal points must also pass
                // RouteSegment.equals, and a non-null entry's point must itself be non-null.
                if (guide.turnNodes != null && this.turnNodes != null) {
                    if (guide.turnNodes.size() != this.turnNodes.size()) {
                        return false;
                    }
                    for (int i = 0; i < guide.turnNodes.size(); i++) {
                        RouteSegment gs = guide.turnNodes.get(i);
                        RouteSegment ts = this.turnNodes.get(i);
                        if (gs != null || ts != null) {
                            if (gs != null && ts != null && gs.point.equals(ts.point)) {
                                if (!gs.equals(ts)) {
                                    return false;
                                }
                            }
                            else {
                                return false;
                            }
                        }
                    }
                }
                // Same pairwise rule as for turn nodes: lists [A, null] and [B, null] are equal
                // only if A.point equals B.point and A equals B.
                if (guide.crossNodes != null && this.crossNodes != null) {
                    if (guide.crossNodes.size() != this.crossNodes.size()) {
                        return false;
                    }
                    for (int i = 0; i < guide.crossNodes.size(); i++) {
                        RouteSegment gs = guide.crossNodes.get(i);
                        RouteSegment ts = this.crossNodes.get(i);
                        if (gs != null || ts != null) {
                            if (gs != null && ts != null && gs.point.equals(ts.point)) {
                                if (!gs.equals(ts)) {
                                    return false;
                                }
                            }
                            else {
                                return false;
                            }
                        }
                    }
                }
                // Reached only when the scalar fields match and neither node list found a
                // mismatch.
                return true;
            }
            return false;
        }
        return super.equals(o);
    }

    /**
     * Built from the fields that equals always compares; the node lists are left out, because a
     * null list can equal a non-empty one.
     */
    @Override
    public int hashCode() {
        return Objects.hash(tollType, endIndex, level, sign, exitName, landmark, guideText, name);
    }

    /**
     * FULL_TOLL and PARTIAL_TOLL each get a fixed description; any other value, unknown codes
     * included, clears it to an empty string.
     */
    public void setTollType(int tollType) {
        this.tollType = tollType;
        if (tollType == FULL_TOLL) {
            this.tollDescription = "全路段收费";
        }
        else if (tollType == PARTIAL_TOLL) {
            this.tollDescription = "部分路段收费";
        }
        else {
            this.tollDescription = "";
        }
    }

    /**
     * Keeps the given reference as is; getCar returns that same object, or null if none was set.
     */
    public void setCar(CarInfo car) {
        this.car = car;
    }
    public CarInfo getCar() {
        return this.car;
    }

    @Override
    public void read(DataInputStream dataInput) throws Exception {}

    public void readExtra(DataInputStream dataInput) throws Exception {}

    @Override
    public void write(DataOutputStream dataOut) throws Exception {}
}
