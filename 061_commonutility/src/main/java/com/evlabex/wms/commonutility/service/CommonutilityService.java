/*
 * Declares eleven operations, each taking one request object from the vo package plus a raw
 * java.util.Map context and returning a matching response object. A caller fills an input VO
 * through its setters, passes it with the context map, and reads the result from the output VO's
 * getters. The output VOs here report status through the String fields isSuccess and message, next
 * to their result field. The context map has no type parameters, so its keys and values are not
 * checked at compile time.
 */
package com.evlabex.wms.commonutility.service;

import com.evlabex.wms.commonutility.vo.AppendBothPercentStringInput;
import com.evlabex.wms.commonutility.vo.AppendBothPercentStringOutput;
import com.evlabex.wms.commonutility.vo.ChooseTextNotEmptyParam3Input;
import com.evlabex.wms.commonutility.vo.ChooseTextNotEmptyParam3Output;
import com.evlabex.wms.commonutility.vo.ConcatStringInput;
import com.evlabex.wms.commonutility.vo.ConcatStringOutput;
import com.evlabex.wms.commonutility.vo.ConvertTimestampToStringInput;
import com.evlabex.wms.commonutility.vo.ConvertTimestampToStringOutput;
import com.evlabex.wms.commonutility.vo.GetDiplayAttributeFromDroplistInput;
import com.evlabex.wms.commonutility.vo.GetDiplayAttributeFromDroplistOutput;
import com.evlabex.wms.commonutility.vo.GetDiplayAttributeFromMultiDroplistInput;
import com.evlabex.wms.commonutility.vo.GetDiplayAttributeFromMultiDroplistOutput;
import com.evlabex.wms.commonutility.vo.GetOutputJSONParserForActvLogInput;
import com.evlabex.wms.commonutility.vo.GetOutputJSONParserForActvLogOutput;
import com.evlabex.wms.commonutility.vo.ShowTextByCompareEqualsInput;
import com.evlabex.wms.commonutility.vo.ShowTextByCompareEqualsOutput;
import com.evlabex.wms.commonutility.vo.ShowTextByCompareNotEqualsInput;
import com.evlabex.wms.commonutility.vo.ShowTextByCompareNotEqualsOutput;
import com.evlabex.wms.commonutility.vo.SplitStringToListMapInput;
import com.evlabex.wms.commonutility.vo.SplitStringToListMapOutput;
import com.evlabex.wms.commonutility.vo.TestConditionInput;
import com.evlabex.wms.commonutility.vo.TestConditionOutput;

public interface CommonutilityService {

  /**
   * The input pairs a raw dataList with a raw arrayValue list, but the output holds one String
   * selectedText, so several values come back as a single string.
   */
  GetDiplayAttributeFromMultiDroplistOutput getDiplayAttributeFromMultiDroplist(
      GetDiplayAttributeFromMultiDroplistInput input, java.util.Map context);

  ConcatStringOutput concatString(
      ConcatStringInput input, java.util.Map context);

  /**
   * The equals and not-equals calls take the same input fields (compare1, compare2, text) and
   * return returnText, so any difference between them lies in the implementation, not in the VO
   * shapes.
   */
  ShowTextByCompareEqualsOutput showTextByCompareEquals(
      ShowTextByCompareEqualsInput input, java.util.Map context);

  ShowTextByCompareNotEqualsOutput showTextByCompareNotEquals(
      ShowTextByCompareNotEqualsInput input, java.util.Map context);

  ChooseTextNotEmptyParam3Output chooseTextNotEmptyParam3(
      ChooseTextNotEmptyParam3Input input, java.util.Map context);

  /**
   * This is the single-value form of the multi-droplist call: the input carries one selectedValue
   * String instead of a list, and the output has the same selectedText field.
   */
  GetDiplayAttributeFromDroplistOutput getDiplayAttributeFromDroplist(
      GetDiplayAttributeFromDroplistInput input, java.util.Map context);

  AppendBothPercentStringOutput appendBothPercentString(
      AppendBothPercentStringInput input, java.util.Map context);

  ConvertTimestampToStringOutput convertTimestampToString(
      ConvertTimestampToStringInput input, java.util.Map context);

  SplitStringToListMapOutput splitStringToListMap(
      SplitStringToListMapInput input, java.util.Map context);

  TestConditionOutput testCondition(
      TestConditionInput input, java.util.Map context);

  GetOutputJSONParserForActvLogOutput getOutputJSONParserForActvLog(
      GetOutputJSONParserForActvLogInput input, java.util.Map context);

}
