/*
 * Adds no members, so every behaviour comes from BaseConfiguratorController.
 */
package com.evlabex.wms.builtin.function.common.controller;

import com.evlabex.wms.controller.BaseConfiguratorController;

public class BuiltInFunctionBaseController extends BaseConfiguratorController {
}
