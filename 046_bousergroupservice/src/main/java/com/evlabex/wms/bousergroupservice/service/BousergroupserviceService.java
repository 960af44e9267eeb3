/*
 * Declares the user-group operations offered to callers: lookups for user creation, by user id and
 * by channel tenant, searches with and without paging, detail reads, save, update and delete, menu
 * listing, usage checks, grouping lookup, and report and pending-task creation. Each operation
 * takes its own input value object plus a raw Map called pcm and returns its own output value
 * object. No method declares a checked exception, so CommonException from the data-access
 * interface cannot pass through an implementation unwrapped. The output types shown report the
 * outcome through isSuccess and message strings instead.
 */
package com.evlabex.wms.bousergroupservice.service;

import com.evlabex.wms.bousergroupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bousergroupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bousergroupservice.vo.CheckUsedUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.CheckUsedUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.bousergroupservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.bousergroupservice.vo.CreateResultReportInput;
import com.evlabex.wms.bousergroupservice.vo.CreateResultReportOutput;
import com.evlabex.wms.bousergroupservice.vo.DeleteSingleUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.DeleteSingleUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.GetAllTenantMenuListInput;
import com.evlabex.wms.bousergroupservice.vo.GetAllTenantMenuListOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDeleteDetailUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.GetDeleteDetailUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailUserGroupForUpdateInput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailUserGroupForUpdateOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.GetGroupingListByUGCodeInput;
import com.evlabex.wms.bousergroupservice.vo.GetGroupingListByUGCodeOutput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupDataForConsolidateReportInput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupDataForConsolidateReportOutput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupFromUserIdInput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupFromUserIdOutput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupListByChannelTenantInput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupListByChannelTenantOutput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupListFromUserAccessForCreateUserInput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupListFromUserAccessForCreateUserOutput;
import com.evlabex.wms.bousergroupservice.vo.SaveUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.SaveUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupReportInput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupReportOutput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupWithoutPaggingInput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupWithoutPaggingOutput;
import com.evlabex.wms.bousergroupservice.vo.UpdateUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.UpdateUserGroupOutput;

import java.util.Map;

/**
 * The pcm map appears untyped in every signature, and this interface defines none of its keys or
 * values.
 */
public interface BousergroupserviceService  {

  public GetUserGroupListFromUserAccessForCreateUserOutput getUserGroupListFromUserAccessForCreateUser(GetUserGroupListFromUserAccessForCreateUserInput input,  Map pcm  ) ;

  public GetUserGroupFromUserIdOutput getUserGroupFromUserId(GetUserGroupFromUserIdInput input,  Map pcm  ) ;

  public GetUserGroupListByChannelTenantOutput getUserGroupListByChannelTenant(GetUserGroupListByChannelTenantInput input,  Map pcm  ) ;

  /**
   * Wildcard appending is a public operation with its own input and output types, so search
   * criteria can be prepared apart from searchUserGroup and then passed on.
   */
  public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput input,  Map pcm  ) ;

  /**
   * The paged search has data-access queries for the list, the tenants and a total record count,
   * while the unpaged search at searchUserGroupWithoutPagging has only list and tenant queries.
   */
  public SearchUserGroupOutput searchUserGroup(SearchUserGroupInput input,  Map pcm  ) ;

  public GetDetailUserGroupOutput getDetailUserGroup(GetDetailUserGroupInput input,  Map pcm  ) ;

  public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput input,  Map pcm  ) ;

  /**
   * Deletes one group per call; its input requires structure, parentJSON and detailJSON under the
   * BASE group, and no bulk delete is declared.
   */
  public DeleteSingleUserGroupOutput deleteSingleUserGroup(DeleteSingleUserGroupInput input,  Map pcm  ) ;

  /**
   * Save and update each map onto their own run of data-access steps that read the group and
   * channel tenant, then write the group, channel-tenant and menu links, and then the parent menu
   * links.
   */
  public SaveUserGroupOutput saveUserGroup(SaveUserGroupInput input,  Map pcm  ) ;

  public UpdateUserGroupOutput updateUserGroup(UpdateUserGroupInput input,  Map pcm  ) ;

  public GetAllTenantMenuListOutput getAllTenantMenuList(GetAllTenantMenuListInput input,  Map pcm  ) ;
  
  public GetDeleteDetailUserGroupOutput getDeleteDetailUserGroup(GetDeleteDetailUserGroupInput input,  Map pcm  ) ;
  
  public SearchUserGroupReportOutput searchUserGroupReport(SearchUserGroupReportInput input,  Map pcm  ) ;
  
  public SearchUserGroupWithoutPaggingOutput searchUserGroupWithoutPagging(SearchUserGroupWithoutPaggingInput input,  Map pcm  ) ;
  
  /**
   * Both report-creating operations return a results list alongside isSuccess and message, as
   * their output types show.
   */
  public CreateResultReportOutput createResultReport(CreateResultReportInput input,  Map pcm  ) ;
  
  public CreateReportPendingTaskOutput createReportPendingTask(CreateReportPendingTaskInput input, Map pcm);
  
  /**
   * The input needs structure and userGroupCode; the data layer pairs this check with one read of
   * user groups and one of approval-matrix entries.
   */
  public CheckUsedUserGroupOutput checkUsedUserGroup(CheckUsedUserGroupInput input, Map pcm);

  public GetDetailUserGroupForUpdateOutput getDetailUserGroupForUpdate(GetDetailUserGroupForUpdateInput input, Map pcm);

  public GetUserGroupDataForConsolidateReportOutput getUserGroupDataForConsolidateReport(GetUserGroupDataForConsolidateReportInput input, Map pcm);

  public GetGroupingListByUGCodeOutput getGroupingListByUGCode(GetGroupingListByUGCodeInput input, Map pcm);

} // end interface
