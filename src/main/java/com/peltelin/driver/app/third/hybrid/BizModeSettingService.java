package com.peltelin.driver.app.third.hybrid;

public class BizModeSettingService {
}
