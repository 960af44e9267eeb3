/*
 * Keeps task instances as generic maps whose keys are resolved through the "keyMapping" entry of
 * modelMapping, then hands the lists to TaskInstanceCustomRepository. saveTasks links each task to
 * a process and starts it. updateTask moves open tasks through start, end or cancel and marks each
 * as new or updated for the repository. getMapByProcessId indexes a process's tasks by task id.
 * All state lives in the maps passed in, which are changed in place.
 */
package com.evlabex.wms.workflow.engine.service;

import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.utils.UUIDGenerator;
import com.evlabex.wms.workflow.engine.repository.TaskInstanceCustomRepository;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskInstanceService {

    @Autowired
    private TaskInstanceCustomRepository taskInstanceCustomRepository;


    public void saveTasks(String piId, List<Map<String, Object>> taskList, Map<String, Map<String, Object>> modelMapping) {

        Map<String, Map<String, String>> keyMap = (Map<String, Map<String, String>>) (Map) modelMapping.get("keyMapping");

        for (Map<String, Object> task : taskList) {

            // The process id is always overwritten, even when the task already names another
            // process.
            task.put(getTaskAttribute("taskProcessInstanceId", keyMap), piId);


            // A caller-supplied task id is kept; a generated id is only used when the field has no
            // value.
            if (!StringUtils.hasValue(task.get(getTaskAttribute("taskId", keyMap)))) {

                task.put(getTaskAttribute("taskId", keyMap), UUIDGenerator.generate());
            }

            setStartDate(task, keyMap);
        }

        taskInstanceCustomRepository.save(taskList, modelMapping);
    }

    public void updateTask(String piId, List<Map<String, Object>> taskList, boolean cancelUnfinishedTasks, Map<String, Map<String, Object>> modelMapping) {

        Map<String, Map<String, String>> keyMap = (Map<String, Map<String, String>>) (Map) modelMapping.get("keyMapping");

        System.out.println("\n\n before updateTask taskList = " + taskList);

        for (Map<String, Object> task : taskList) {

            // Tasks that already have an end date are skipped entirely and get neither a "new" nor
            // an "update" flag.
            if (task.get(getTaskAttribute("taskEndDate", keyMap)) == null) {

                // A missing process id marks a task not yet linked to this process, so it is
                // linked and flagged "new"; otherwise it is flagged "update".
                if (task.get(getTaskAttribute("taskProcessInstanceId", keyMap)) == null) {
                    task.put(getTaskAttribute("taskProcessInstanceId", keyMap), piId);
                    task.put("new", true);
                } else task.put("update", true);

                // A task with no start date is only started on this call; the continue stops it
                // from being ended or cancelled in the same pass, even when cancelUnfinishedTasks
                // is true.
                if (task.get(getTaskAttribute("taskStartDate", keyMap)) == null) {
                    setStartDate(task, keyMap);
                    continue;
                }

                // An explicit end takes priority over cancellation, so a task with "taskEnd" true
                // is closed with the cancel flag left as it was.
                if (task.get("taskEnd") != null && (Boolean)task.get("taskEnd") ) {

                    setEnd(task, keyMap);
                    continue;
                }

                // Any started, open task not explicitly ended is cancelled when its own cancel
                // flag is true or when the caller asks to cancel all unfinished tasks.
                if ((task.get(getTaskAttribute("taskIsCancel", keyMap)) != null && (Boolean) task.get(getTaskAttribute("taskIsCancel", keyMap))) || cancelUnfinishedTasks) {
                    setCancel(task, keyMap);

                }
            }

        }

        taskInstanceCustomRepository.update(taskList, modelMapping);
   
    }

    public List<Map<String, Object>> getByProcessId(String piId, Map<String, Map<String, Object>> modelMapping, Boolean columnTable) {
        return taskInstanceCustomRepository.getByProcessId(piId, modelMapping, columnTable);
    }
    
    public Map<String, Map<String, Object>> getMapByProcessId(String piId, Map<String, Map<String, Object>> modelMapping) {

        Map<String, Map<String, String>> keyMap = (Map<String, Map<String, String>>) (Map) modelMapping.get("keyMapping");
        Map<String, Map<String, Object>> tasks =  new HashMap<String, Map<String, Object>>();

        // Passes true for columnTable. A duplicate task id keeps only the last task returned for
        // it.
        for ( Map<String, Object> task : taskInstanceCustomRepository.getByProcessId(piId, modelMapping, true)) {

            tasks.put((String)task.get(getTaskAttribute("taskId", keyMap)), task);
            
        }

        return tasks;
    }

    /**
     * A started task is open and not cancelled; setEnd later closes it and setCancel also sets the
     * cancel flag.
     */
    private void setStartDate(Map<String, Object> task, Map<String, Map<String, String>> keyMap) {
        task.put(getTaskAttribute("taskStartDate", keyMap), new Timestamp(System.currentTimeMillis()));
        task.put(getTaskAttribute("taskIsOpen", keyMap), true);
        task.put(getTaskAttribute("taskIsCancel", keyMap), false);
    }

    private void setCancel(Map<String, Object> task, Map<String, Map<String, String>> keyMap) {
        task.put(getTaskAttribute("taskIsCancel", keyMap), true);
        setEnd(task, keyMap);
    }

    private void setEnd(Map<String, Object> task, Map<String, Map<String, String>> keyMap) {
        task.put(getTaskAttribute("taskIsOpen", keyMap), false);
        task.put(getTaskAttribute("taskEndDate", keyMap), new Timestamp(System.currentTimeMillis()));
    }

    /**
     * Turns a logical attribute name into the key used in task maps, e.g. keyMap {"taskId":
     * {"taskInstance": "TI_ID"}} gives "TI_ID"; a key missing from keyMap throws
     * NullPointerException.
     */
    protected String getTaskAttribute(String key, Map<String, Map<String, String>> keyMapping) {
        return keyMapping.get(key).get("taskInstance");
    }
}
